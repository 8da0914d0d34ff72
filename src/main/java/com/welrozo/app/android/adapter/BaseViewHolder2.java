package com.welrozo.app.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Holder that caches child views by id, so each findViewById runs once per holder. Setters return
 * this so calls can be chained.
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    protected Context context;
    protected SparseArray<View> views;

    /**
     * The context is kept so colour resources can be resolved and images loaded for views inside
     * this item.
     */
    public BaseViewHolder2(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.views = new SparseArray<>();
    }

    /**
     * A missing id stores null. SparseArray.get then returns null again, so the search repeats on
     * every call. The cast is unchecked: a view of the wrong type fails with ClassCastException
     * where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * @param viewId view id
     * @return button
     */
    public Button getButton(int viewId) {
        return (Button) getView(viewId);
    }

    /**
     * @param viewId view id
     * @return check box
     */
    public CheckBox getCheckBox(int viewId) {
        return (CheckBox) getView(viewId);
    }

    /**
     * @param viewId view id
     * @return edit text
     */
    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    /**
     * @param viewId view id
     * @return image button
     */
    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    /**
     * @param viewId view id
     * @return image view
     */
    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    /**
     * @param viewId view id
     * @return text view
     */
    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    /**
     * @param viewId view id
     * @return view
     */
    public View getView(int viewId) {
        return findView(viewId);
    }

    /**
     * @param viewId view id
     * @return view holder
     */
    public BaseViewHolder2 linkify(int viewId) {
        TextView view = findView(viewId);
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    /**
     * @param viewId view id
     * @param value  alpha value
     * @return view holder
     */
    public BaseViewHolder2 setAlpha(int viewId, float value) {
        // ViewCompat is used so alpha can be set through one call on every API level the support
        // library covers.
        View view = findView(viewId);
        // support lower api version
        ViewCompat.setAlpha(view, value);
        return this;
    }

    /**
     * @param viewId view id
     * @param color  background color
     * @return view holder
     */
    public BaseViewHolder2 setBackgroundColor(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * @param viewId   view id
     * @param resResId background resource id
     * @return view holder
     */
    public BaseViewHolder2 setBackgroundRes(int viewId, int resResId) {
        View view = findView(viewId);
        view.setBackgroundResource(resResId);
        return this;
    }

    /**
     * @param viewId  view id
     * @param checked flag
     * @return view holder
     */
    public BaseViewHolder2 setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, for example CheckBox, Switch or RadioButton.
        Checkable view = findView(viewId);
        view.setChecked(checked);
        return this;
    }

    /**
     * @param viewId view id
     * @param bitmap bitmap
     * @return view holder
     */
    public BaseViewHolder2 setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * @param viewId   view id
     * @param drawable drawable
     * @return view holder
     */
    public BaseViewHolder2 setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = findView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * @param viewId view id
     * @param resId  resource id
     * @return view holder
     */
    public BaseViewHolder2 setImageResource(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * @param viewId view id
     * @param max    max value
     * @return view holder
     */
    public BaseViewHolder2 setMax(int viewId, int max) {
        ProgressBar view = findView(viewId);
        view.setMax(max);
        return this;
    }

    /**
     * @param viewId   view id
     * @param listener click listener
     * @return view holder
     */
    public BaseViewHolder2 setOnClickListener(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * @param viewId   view id
     * @param listener long click listener
     * @return view holder
     */
    public BaseViewHolder2 setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        findView(viewId).setOnLongClickListener(listener);
        return this;
    }

    /**
     * @param viewId   view id
     * @param listener touch listener
     * @return view holder
     */
    public BaseViewHolder2 setOnTouchListener(int viewId, View.OnTouchListener listener) {
        findView(viewId).setOnTouchListener(listener);
        return this;
    }

    /**
     * @param viewId   view id
     * @param progress progress value
     * @return view holder
     */
    public BaseViewHolder2 setProgress(int viewId, int progress) {
        ProgressBar view = findView(viewId);
        view.setProgress(progress);
        return this;
    }

    /**
     * @param viewId view id
     * @param rating rating
     * @return view holder
     */
    public BaseViewHolder2 setRating(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }

    /**
     * @param viewId view id
     * @param tag    tag
     * @return view holder
     */
    public BaseViewHolder2 setTag(int viewId, Object tag) {
        findView(viewId).setTag(tag);
        return this;
    }

    /**
     * @param viewId view id
     * @param text   text string
     * @return view holder
     */
    public BaseViewHolder2 setText(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * @param viewId view id
     * @param color  color value
     * @return view holder
     */
    public BaseViewHolder2 setTextColor(int viewId, int color) {
        TextView view = findView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * @param typeface typeface
     * @param viewIds  text view resource id
     * @return view holder
     */
    public BaseViewHolder2 setTypeface(Typeface typeface, int... viewIds) {
        // Each view id must be a TextView. The subpixel flag is added to the existing paint flags,
        // so other flags stay as they were.
        for (int viewId : viewIds) {
            TextView view = findView(viewId);
            view.setTypeface(typeface);
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    /**
     * @param viewId view id
     * @param text   text string
     * @return view holder
     */
    public BaseViewHolder2 setText2(int viewId, String text) {
        // Same as setText but only takes a String. A null text is passed straight to
        // TextView.setText.
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * @param viewId    view id
     * @param invisible true to set it's visibility to invisible
     * @return view holder
     */
    public BaseViewHolder2 setInvisible(int viewId, boolean invisible) {
        // true gives INVISIBLE, so the view still takes up its layout space. false gives VISIBLE.
        View view = findView(viewId);
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        return this;
    }

    /**
     * @param viewId   view id
     * @param progress progress
     * @param max      max value
     * @return view holder
     */
    public BaseViewHolder2 setProgress(int viewId, int progress, int max) {
        // The max is set first so the progress is not clamped against the old max. Example: with
        // the old max at 100, setting progress 150 before raising max to 200 would keep it at 100.
        ProgressBar view = findView(viewId);
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    /**
     * @param viewId view id
     * @param rating rating
     * @param max    max value
     * @return view holder
     */
    public BaseViewHolder2 setRating(int viewId, float rating, int max) {
        // The max is set before the rating so the rating is kept within the new range.
        RatingBar view = findView(viewId);
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    /**
     * @param viewId view id
     * @param key    key
     * @param tag    tag
     * @return view holder
     */
    public BaseViewHolder2 setTag(int viewId, int key, Object tag) {
        findView(viewId).setTag(key, tag);
        return this;
    }

    /**
     * @param viewId view id
     * @param color  color value resource id
     * @return view holder
     */
    public BaseViewHolder2 setTextColorRes(int viewId, int color) {
        // color is a colour resource id. ContextCompat resolves it to an ARGB value against the
        // holder's context.
        TextView view = findView(viewId);
        view.setTextColor(ContextCompat.getColor(context, color));
        return this;
    }

    /**
     * @param viewId  view id
     * @param visible true to set it's visibility to gone
     * @return view holder
     */
    public BaseViewHolder2 setGone(int viewId, boolean visible) {
        // Despite the parameter name, true hides the view with GONE so it frees its space. false
        // shows it.
        View view = findView(viewId);
        view.setVisibility(visible ? View.GONE : View.VISIBLE);
        return this;
    }
}
