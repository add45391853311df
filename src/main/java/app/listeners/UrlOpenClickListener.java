/*
 * Opens the stored url in any app that handles a VIEW intent, then closes the shared
 * Dialogs.dialog the same way DismissDialogClickListener does.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.dialog.Dialogs;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final String url;
    public final Context owner;

    public UrlOpenClickListener(String str, Context urlDialogHost) {
        this.url = str;
        this.owner = urlDialogHost;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.owner;
        // A null url becomes the text "null" through concatenation, so parsing still gets a
        // string.
        String link = "" + this.url;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        if (Dialogs.factory.getInstance(this.owner) != null) {
            Dialog dialog = Dialogs.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
