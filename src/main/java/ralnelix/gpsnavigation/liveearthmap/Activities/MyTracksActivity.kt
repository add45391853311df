/*
 * Shows the saved GPS tracks in a list and places ads around it depending on whether the list is
 * empty. onCreate wires a TracksAdapter to the view model's track LiveData: a plain tap opens
 * DisplayTrackActivity, and an item click opens a popup menu whose actions go to
 * MyTracksPopupMenuListener. Two more LiveData streams decide whether a banner or a native ad may
 * load, and they record that in adVisible and nativeAdVisible. updateEmptyState reads those flags,
 * so which ad is visible depends on the last value each observer delivered.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.place.util.AdHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd

import java.io.File

import kotlinx.android.synthetic.main.activity_my_tracks.*

import ralnelix.gpsnavigation.liveearthmap.R

import app.adapter.TracksAdapter
import app.track.data.Track
import app.listeners.MyTracksAdLoadedListener
import app.listeners.MyTracksBannerAdListener
import app.listeners.MyTracksPopupMenuListener
import ralnelix.gpsnavigation.liveearthmap.viewModels.MyTracksViewModel

import org.koin.android.ext.android.inject

class MyTracksActivity : AppCompatActivity() {

    val myTracksViewModel: MyTracksViewModel by inject()
    var trackAdapter: TracksAdapter? = null
    /**
     * Native ad rendered by populateNativeAd in the empty state; that call returns without effect
     * while this is still null.
     */
    var nativeAd: UnifiedNativeAd? = null
    /**
     * Flags mirror the last values from the ad LiveData streams and stay false until those
     * observers run, so an earlier updateEmptyState shows no ad.
     */
    var adVisible: Boolean = false
    var nativeAdVisible: Boolean = false
    var isListEmpty = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_tracks)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.my_tracks)
        // The first lambda handles a plain selection; the second receives the clicked view so the
        // popup menu can anchor to that row.
        trackAdapter = TracksAdapter(
                { track -> handleTrackSelected(track) },
                { position, view, track -> handleTrackItemClick(position, view, track) }
        )
        rvMyTracks.layoutManager = LinearLayoutManager(this)
        rvMyTracks.adapter = trackAdapter

        // Replaces the adapter's contents on every emission instead of diffing. The adapter is
        // notified only when the list is non-null.
        myTracksViewModel.getTracks().observe(this, Observer { tracks ->
            trackAdapter?.apply {
                this.tracks.clear()
                if (tracks != null) {
                    // shown in reverse order of the stored list
                    tracks.reverse()
                    tracks.forEachIndexed { index, track ->
                        this.tracks.add(index, track)
                    }
                    notifyDataSetChanged()
                }
            }
            // A null emission counts as empty, the same as an empty list.
            isListEmpty = tracks == null || tracks.isEmpty()
            updateEmptyState(isListEmpty)
        })


        myTracksViewModel.getShowBannerAd().observe(this, Observer { it ->
            adVisible = it
            if (adVisible) {
                val listener = MyTracksBannerAdListener(this)
                // A banner is requested on each emission of true, so repeated true values trigger
                // repeated loads.
                adView?.loadAd(AdRequest.Builder().build())
                adView?.adListener = listener


            } else {
                adView.visibility = View.GONE
            }
        })
        myTracksViewModel.getShowNativeAd().observe(this, Observer { it ->
            nativeAdVisible = it
            if (nativeAdVisible) {
                val listener = MyTracksAdLoadedListener(this)
                // Requests one native ad for the all_native unit; the loaded-ad callback is
                // handled by MyTracksAdLoadedListener.
                AdHelper.loadAd(this, 1, getString(R.string.all_native),listener)
            } else {
                nativeAdview.visibility = View.GONE

            }
        })

    }

    /**
     * The two ad slots never show together: an empty list shows the "no data" text and possibly
     * the native ad, while a non-empty list shows the RecyclerView and possibly the banner.
     */
    fun updateEmptyState(listIsEmpty: Boolean) {
        if (listIsEmpty) {
            tvNoDataFound.visibility = View.VISIBLE
            adView.visibility = View.GONE
            if (nativeAdVisible)
                // If the native ad has not loaded yet, nothing appears here; it is not retried
                // when loading finishes.
                populateNativeAd(nativeAd)

        } else {
            tvNoDataFound.visibility = View.GONE
            nativeAdview.visibility = View.GONE
            rvMyTracks.visibility = View.VISIBLE
            if (adVisible)
                adView.visibility = View.VISIBLE

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.my_track_toolbar_menu, menu);
        return true;
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_ad_track -> {
                startActivity(Intent(this, LocationTrackerActivity::class.java))
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Only prepares and shows the dialog. The caller supplies both click listeners and must read
     * et_field and dismiss the dialog itself. The current value appears as a hint, not prefilled
     * text, so an untouched field submits empty text.
     */
    fun showEditDialog(dialog: Dialog, headerText : String, valueToBeChange : String, submitButton: View.OnClickListener, CancelButton: View.OnClickListener) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_edit_text_field)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title = dialog.findViewById(R.id.tv_Title) as TextView
        val field = dialog.findViewById(R.id.et_field) as EditText
        val submitBtn = dialog.findViewById(R.id.btn_submitt) as Button
        val cancelBtn = dialog.findViewById(R.id.btn_cancel) as Button
        cancelBtn.setOnClickListener(CancelButton)
        submitBtn.setOnClickListener(submitButton)
        // For example, a headerText of "Name" produces the title "Change Name".
        title.setText("Change " + headerText)
        field.setHint("" + valueToBeChange)
        dialog.show()
    }

    fun openDisplayTrack(track: Track) {
        // The receiving activity reads these string keys; the track's duration travels under the
        // key "time".
        val intent = Intent(this@MyTracksActivity, DisplayTrackActivity::class.java)
        intent.putExtra("name", track.name)
        intent.putExtra("time", track.duration)
        intent.putExtra("distance", track.distance)
        intent.putExtra("speed", track.speed)
        startActivity(intent)
    }

    fun handleTrackItemClick(position: Int, view: View, track: Track) {
        showTrackMenu(view, track)
    }

    fun handleTrackSelected(track: Track) {
        openDisplayTrack(track)
    }

    fun shareFile(path: String) {
        // The authority must match a FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for a path outside that provider's configured roots.
        val uri = FileProvider.getUriForFile(
                this,
                "${applicationContext.packageName}.fileprovider",
                File(path)
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Street View")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hy! This is my track .\n Created by : https://play.google.com/store/apps/details?id=${getPackageName()}")
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this flag the chosen app could not open the content URI, because the file stays
        // private to this app.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = "text/*"
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    fun showTrackMenu(v: View, track: Track) {
        // Wrapping the context applies popupMenuStyle to this popup only, not to the whole
        // activity.
        var contextThemeWrapper = ContextThemeWrapper(this, R.style.popupMenuStyle)
        val popup = PopupMenu(contextThemeWrapper, v)
        // The listener gets both this activity and the track, so menu actions can call back into
        // methods such as shareFile or showEditDialog.
        popup.setOnMenuItemClickListener(MyTracksPopupMenuListener(this, track))
        popup.inflate(R.menu.my_track_menu)
        popup.show()
    }

    fun populateNativeAd(nativeAd: UnifiedNativeAd?) {

        if(nativeAd == null){
           return
        }
        nativeAdview.mediaView = ad_media;
        // The media view adds its image children at runtime, so center-crop has to be applied as
        // each child is attached.
        nativeAdview.mediaView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is ImageView) {
                    child.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {

            }
        });

        (adTitle).text = nativeAd.headline

        // Optional assets such as body, icon and call-to-action are hidden when they are missing,
        // so no empty view takes up space. The headline is always set.
        if (nativeAd.body != null) {
            adDescription.text = nativeAd.body
            adDescription.visibility = View.VISIBLE
        } else {
            adDescription.visibility = View.GONE
        }
        if (nativeAd.icon == null) {
            adAppIcon.visibility = View.GONE
        } else {
            adAppIcon.visibility = View.VISIBLE

            adAppIcon.setImageDrawable(nativeAd.icon.drawable)
        }
        if (nativeAd.callToAction == null) {
            btnAdCallToAction.visibility = View.GONE
        } else {
            btnAdCallToAction.visibility = View.VISIBLE
            btnAdCallToAction.text = nativeAd.callToAction
            nativeAdview.callToActionView = btnAdCallToAction
        }

        // setNativeAd registers the ad with the view for click and impression handling, so it runs
        // after every asset view has been assigned.
        nativeAdview.setNativeAd(nativeAd)
        nativeAdview.visibility = View.VISIBLE

    }

}
