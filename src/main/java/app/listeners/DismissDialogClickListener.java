/*
 * On any click, dismisses the shared dialog held in Dialogs.dialog, but only after
 * Dialogs.factory.getInstance returns non-null for the stored context.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ui.dialog.Dialogs;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Context owner;

    public DismissDialogClickListener(Context urlDialogHost) {
        this.owner = urlDialogHost;
    }

    @Override
    public final void onClick(View view) {
        if (Dialogs.factory.getInstance(this.owner) != null) {
            Dialog dialog = Dialogs.dialog;
            // A null or already hidden dialog is skipped, so repeated clicks do nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
