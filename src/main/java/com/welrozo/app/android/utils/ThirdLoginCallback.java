package com.welrozo.app.android.utils;

/**
 * Answer of a two-button confirmation: onCancel always, and the positive answer under the name
 * that fits the question (confirm, authorize a third-party account, or log in/unbind). The
 * positive ones default to doing nothing, so each implementer writes only the one it needs.
 */
public interface ThirdLoginCallback {
    /**
     * This is the only abstract method, so a lambda can implement the interface as its onCancel.
     */
    void onCancel();

    default void onConfirm() {
    }

    default void onAuthorize() {
    }

    default void onLogin() {
    }
}
