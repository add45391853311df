/*
 * Turns a typed or spoken place query into a list of geocoded suggestions and returns the one the
 * user picks to the calling activity as a result. Submitted text and the first speech-recognition
 * result both go through getAddressAndShowList, which geocodes off the main thread and then fills
 * or refreshes the shared suggestion adapter on the main thread. Choosing a suggestion puts its
 * coordinates, name and address into a result Intent and finishes the screen. A view-model flag
 * decides whether a native ad is requested, and when one arrives onUnifiedNativeAdLoaded binds its
 * assets and animates the ad view in.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.material.snackbar.Snackbar

import de.hdodenhof.circleimageview.CircleImageView

import app.resources.dimen.SuggestedPlace
import app.resources.dimen.PlaceListener
import app.resources.dimen.SuggestedPlacesAdapter
import app.resources.dimen.utils.GeocoderHelper
import app.place.util.AdHelper
import app.resources.dimen.utils.hideKeyboard

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

import ralnelix.gpsnavigation.liveearthmap.R
import app.viewmodel.SearchViewModel

class SearchActivity: AppCompatActivity(), UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{

   /**
    * Request code passed to startActivityForResult for the speech intent; onActivityResult only
    * handles replies carrying this code.
    */
   val speechRequestCode = 123
   /**
    * Built on the first non-empty result and reused afterwards, so the layout manager, adapter and
    * selection listener are attached to the RecyclerView only once.
    */
   var suggestionAdapter: SuggestedPlacesAdapter? = null
    private val searchViewModel: SearchViewModel by inject()


    private fun getAddressAndShowList(addressString: String?){

        // The spinner is shown before geocoding starts and hidden again at the end of the
        // main-thread block in every branch, including null and empty results.
        findViewById<ProgressBar>(R.id.pBSugesstedPlaces)?.visibility = View.VISIBLE

        // geocoding runs in the background, the results are shown on the main thread while the
        // screen lives
        lifecycleScope.launch(Dispatchers.Default) {
            val addressList = GeocoderHelper.getAddress(this@SearchActivity, addressString.toString())
            withContext(Dispatchers.Main) {
                // A null list hides the suggestions and shows a snackbar; an empty but non-null
                // list matches neither branch, so only the spinner is hidden and the list keeps
                // its current visibility.
                if(addressList==null){
                    findViewById<RecyclerView>(R.id.rvSuggestion)?.visibility = View.GONE
                    // The snackbar is anchored to the search card view.
                    val snackbar = Snackbar.make(findViewById<CardView>(R.id.cvSearch).findViewById<View>(R.id.cvSearch), "No location found!",
                            Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }else if (addressList.size > 0){
                    findViewById<RecyclerView>(R.id.rvSuggestion)?.visibility = View.VISIBLE

                    // First results: create the adapter holding this list, then wire it and its
                    // listener into the RecyclerView.
                    if(suggestionAdapter == null) {
                        suggestionAdapter = SuggestedPlacesAdapter().apply {
                            this.places = addressList
                        }
                        findViewById<RecyclerView>(R.id.rvSuggestion)!!.layoutManager = LinearLayoutManager(this@SearchActivity)
                        findViewById<RecyclerView>(R.id.rvSuggestion)!!.adapter = suggestionAdapter

                        suggestionAdapter?.listener = object : PlaceListener{
                            override fun onPlaceSelected(addressItem: SuggestedPlace) {
                                this@SearchActivity.findViewById<RecyclerView>(R.id.rvSuggestion)?.visibility = View.GONE

                                // Inside apply, this is the Intent, so setResult sends it back
                                // with RESULT_OK and finish returns to the caller; the keys lat,
                                // lng, placeName and address are what the caller has to read.
                                Intent().apply {
                                    // Data you need to pass to activity
                                    putExtra("lat", addressItem.latitude)
                                    putExtra("lng", addressItem.longitude)
                                    putExtra("placeName", addressItem.name)
                                    putExtra("address", addressItem.address)
                                    setResult(Activity.RESULT_OK, this)
                                    finish()
                                }
                            }
                        }
                    }else{
                        // Later searches reuse the same adapter, swapping its list and redrawing
                        // every row.
                        suggestionAdapter?.places = addressList
                        suggestionAdapter?.notifyDataSetChanged()
                    }

                }
                findViewById<ProgressBar>(R.id.pBSugesstedPlaces)?.visibility = View.GONE
            }
        }
    }

    /**
     * Only a successful reply to the speech request with data is handled; a cancelled or failed
     * recognition is ignored without any message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {

            //getting the list of spoken words
            val RESULT_SPEECH: ArrayList<String>? = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            //in some cases RESULT_SPEECH can be blank
            if(RESULT_SPEECH!=null && RESULT_SPEECH.size>0){
                //get the first most promising interpretation
                getAddressAndShowList(addressString = RESULT_SPEECH[0])
            }else{
                // Shown when the recognizer returned no result list or an empty one.
                Toast.makeText(this, "No result found", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Every item returns true, so items other than home are consumed without any action.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                // this takes the user 'back', as if they pressed the left-facing triangle icon on the main android toolbar.
                onBackPressed()
                true
            }
            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search)
        // Observed with the activity as lifecycle owner; true requests an ad whose callback is
        // this activity (onUnifiedNativeAdLoaded), false hides the ad view.
        searchViewModel.searchNativeAd.observe(this, {showAd->
            if(showAd){
                val ONLINE_AD_UNIT_ID = getString(R.string.search_native)
                AdHelper.loadAdWithOptions(this, 1, ONLINE_AD_UNIT_ID, 0,
                        this)

            }else{
                findViewById<UnifiedNativeAdView>(R.id.nativeAdview)?.visibility = View.GONE
            }
        })


        // The SearchView's inner text field is reached through the AppCompat search_src_text id
        // and cast to EditText so its text and hint colours can be set.
        val searchEditText = findViewById<SearchView>(R.id.searchView).findViewById<View>(R.id.search_src_text) as EditText
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.colorblack))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.grey))


        this.findViewById<SearchView>(R.id.searchView).requestFocus()


        // Starts free-form speech recognition; if no installed app handles the intent, the
        // ActivityNotFoundException is caught and a toast is shown.
        this.findViewById<ImageButton>(R.id.btnSpeakNow).setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)


            try {
                startActivityForResult(intent, speechRequestCode)
            }catch (e: ActivityNotFoundException){
                Toast.makeText(this@SearchActivity, "Opps! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show()
            }
        }

        // Tapping the surrounding layout hides the placeholder label and expands the SearchView so
        // it can be typed into straight away.
        this.findViewById<RelativeLayout>(R.id.rlSearchView).setOnClickListener {
            this.findViewById<TextView>(R.id.labelSearchView).visibility = View.GONE
            this.findViewById<SearchView>(R.id.searchView).requestFocus()
            this.findViewById<SearchView>(R.id.searchView).setIconified(false)
        }

        // Returning true consumes the close event, so the SearchView does not collapse back to its
        // icon.
        this.findViewById<SearchView>(R.id.searchView).setOnCloseListener(object: SearchView.OnCloseListener{
            override fun onClose(): Boolean {
                return true
            }
        })

        this.findViewById<SearchView>(R.id.searchView).setOnSearchClickListener {
            this.findViewById<TextView>(R.id.labelSearchView).visibility = View.GONE
        }

        // Submitting geocodes the query and hides the keyboard; any text change hides the
        // suggestions so results for an older query are not shown next to edited text.
        this.findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                getAddressAndShowList(query)
                hideKeyboard(this@SearchActivity)

                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                findViewById<RecyclerView>(R.id.rvSuggestion)?.visibility = View.GONE
                return true
            }

        })
    }

    /**
     * Called by the ad loader with the loaded ad; a null ad leaves the ad view as it is.
     */
    override fun onUnifiedNativeAdLoaded(nativeAd: UnifiedNativeAd?) {

        if(nativeAd==null){
            return
        }
        // Set the media view.
        this.findViewById<TextView>(R.id.adTitle).text = nativeAd.getHeadline()
        // The media view is registered before setNativeAd so the SDK has a place to render media,
        // and the hierarchy listener centre-crops any ImageView the SDK adds to it.
        this.findViewById<UnifiedNativeAdView>(R.id.nativeAdview).mediaView = this.findViewById<MediaView>(R.id.ad_media)
        this.findViewById<UnifiedNativeAdView>(R.id.nativeAdview).mediaView.setOnHierarchyChangeListener(object: ViewGroup.OnHierarchyChangeListener{
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is ImageView) {
                    child.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}

        })

        // Body, icon and call to action are optional assets: each matching view is hidden when the
        // asset is null and shown and filled otherwise.
        if (nativeAd.getBody() == null) {
            this.findViewById<TextView>(R.id.adDescription).visibility = View.GONE
        } else {
            this.findViewById<TextView>(R.id.adDescription).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.adDescription).text = nativeAd.getBody()
        }

        if (nativeAd.getIcon() == null) {
            this.findViewById<CircleImageView>(R.id.adAppIcon).visibility = View.GONE
        } else {
            this.findViewById<CircleImageView>(R.id.adAppIcon).visibility = View.VISIBLE
            this.findViewById<CircleImageView>(R.id.adAppIcon).setImageDrawable(nativeAd.icon.drawable
            )
        }

        if (nativeAd.getCallToAction() == null) {
            this.findViewById<Button>(R.id.btnAdCallToAction).visibility = View.GONE
        } else {
            this.findViewById<Button>(R.id.btnAdCallToAction).visibility = View.VISIBLE
            this.findViewById<Button>(R.id.btnAdCallToAction).text = nativeAd.getCallToAction()
            // Registering the button as callToActionView lets the ad view handle its clicks.
            this.findViewById<UnifiedNativeAdView>(R.id.nativeAdview).callToActionView = this.findViewById<Button>(R.id.btnAdCallToAction)
        }

        // Bound after all asset views are registered, so the ad view knows every view it manages.
        this.findViewById<UnifiedNativeAdView>(R.id.nativeAdview).setNativeAd(nativeAd)
        // Fade plus slide from the end edge, targeted at the ad view only.
        val transition: Transition = TransitionSet().apply {
            addTransition(Fade())
            addTransition(Slide(Gravity.END))
        }
        transition.addTarget(this.findViewById<UnifiedNativeAdView>(R.id.nativeAdview))
        // beginDelayedTransition must run before the visibility change below so that the change is
        // animated rather than applied at once.
        TransitionManager.beginDelayedTransition(this.findViewById<ConstraintLayout>(R.id.rootSearchActivity), transition)
        this.findViewById<FrameLayout>(R.id.nativeAdview).visibility = View.VISIBLE
    }
}
