package app.listeners;

import android.view.View;

import k.e.b.b.p.b;

/**
 * Dismisses its owner on any click.
 */
public final class BottomSheetDismissListener implements View.OnClickListener {
    public final b owner;
    public BottomSheetDismissListener(b owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }
}
