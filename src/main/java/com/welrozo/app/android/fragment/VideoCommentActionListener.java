/*
 * Handles like and reply taps on a comment in VideoCommentFragment; both are keyed by the
 * comment's position in fragment.comments. Without the saved login flag, either action opens
 * LoginActivity instead, reusing the one Intent passed at construction.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;

import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.ui.VideoDetailActivity;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;

class VideoCommentActionListener implements VideoCommentFragment.CommentActionListener
{
  final VideoCommentFragment fragment;
  final Intent intent;

  VideoCommentActionListener(VideoCommentFragment paramVideoCommentFragment, Intent paramIntent)
  {
    fragment = paramVideoCommentFragment;
    intent = paramIntent;
  }

  @Override
  public void onLike(int paramInt)
  {
    if (SpUtils.get("isLogin", false))
    {
      // The dialog is shown here; nothing in this class dismisses it.
      fragment.loadingDialog.show();
      fragment.likeComment(paramInt, fragment.comments.get(paramInt).getId());
      return;
    }
    intent.setClass(fragment.getContext(), LoginActivity.class);
    fragment.startActivity(intent);
  }

  @Override
  public void onReply(int paramInt)
  {
    if (SpUtils.get("isLogin", false))
    {
      // A comment whose reply has a non-zero id is refused with a toast. Otherwise the comment's
      // own id becomes the activity's reply target and the keyboard opens.
      if (fragment.comments.get(paramInt).getReply().getId() != 0)
      {
        ToastUtils.show(fragment.getContext(), "该评论无法重复引用");
        return;
      }
      ((VideoDetailActivity)fragment.getActivity()).setReplyId(fragment.comments.get(paramInt).getId());
      if ((fragment.getActivity() instanceof VideoDetailActivity)) {
        ((VideoDetailActivity)fragment.getActivity()).showSoftKeyboard();
      }
    }
    else
    {
      intent.setClass(fragment.getContext(), LoginActivity.class);
      fragment.startActivity(intent);
    }
  }
}
