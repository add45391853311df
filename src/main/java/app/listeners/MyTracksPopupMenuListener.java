/*
 * Handles the overflow menu of one saved track: delete removes the route file and then the track
 * record, edit opens a name dialog that updates the display name, and share hands the route file
 * path to shareFile. The route file lives under the app's data directory in
 * files/streetViewRoutesFiles, named after the track's name field, while the display name is kept
 * separately.
 */
package app.listeners;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.io.File;

import app.track.data.Track;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ralnelix.gpsnavigation.liveearthmap.Activities.MyTracksActivity;
import ralnelix.gpsnavigation.liveearthmap.R;

public final class MyTracksPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MyTracksActivity activity;
    public final Track route;

    /**
     * Completion callback for deleteTrack; it receives a Boolean and shows a short Deleted toast
     * only when that value is true.
     */
    static final class DeletedCallback extends Lambda implements Function1 {
        final MyTracksPopupMenuListener this$0;

        DeletedCallback(MyTracksPopupMenuListener myTracksPopupMenuListener) {
            super(1);
            this.this$0 = myTracksPopupMenuListener;
        }

        @Override
        public Object invoke(Object p1) {
            // Unboxing means a null argument throws NullPointerException here.
            invoke(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean it) {
            if (it) {
                Toast toast = Toast.makeText(this.this$0.activity, "Deleted", 0);
                toast.show();
                Intrinsics.a(toast, "Toast\n        .makeText(…         show()\n        }");
            }
        }
    }

    public MyTracksPopupMenuListener(MyTracksActivity myTracksActivity, Track track) {
        this.activity = myTracksActivity;
        this.route = track;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.a((Object) item, "item");
        // No branch sets this to false, so every item, known or not, reports the click as handled.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_delete:
                try {
                    // Uses route.name, not displayName, so renaming a track never changes which
                    // file is deleted or shared.
                    new File(this.activity.getApplicationInfo().dataDir + "/files/streetViewRoutesFiles/" + this.route.name).delete();
                } catch (Exception e) {
                    // If building the path or deleting throws, the method returns early and the
                    // track record is kept.
                    return true;
                }
                this.activity.getMyTracksViewModel().deleteTrack(this.route, new DeletedCallback(this));
                break;
            case R.id.action_edit:
                final Dialog edit = new Dialog(this.activity);
                MyTracksActivity myTracksActivity = this.activity;
                // The cancel button gets a DialogDismissClickListener for the same dialog, so
                // cancelling leaves displayName unchanged.
                myTracksActivity.showEditDialog(edit, "Route Name", this.route.displayName, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Stores the name typed into the dialog as the route's new display name
                        View field = edit.findViewById(R.id.et_field);
                        String newName = ((EditText) field).getText().toString();
                        // The Track object is changed in place before updateTrack is called with
                        // it.
                        MyTracksPopupMenuListener.this.route.displayName = newName;
                        MyTracksPopupMenuListener.this.activity.getMyTracksViewModel().updateTrack(MyTracksPopupMenuListener.this.route);
                        edit.dismiss();
                    }
                }, new DialogDismissClickListener(edit));
                break;
            case R.id.action_share:
                MyTracksActivity myTracksActivity2 = this.activity;
                this.activity.shareFile(myTracksActivity2.getApplicationInfo().dataDir + "/files/streetViewRoutesFiles/" + this.route.name);
                break;
            default:
                handled = true;
                break;
        }
        return handled;
    }
}
