package ralnelix.gpsnavigation.liveearthmap.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.track.data.Track

/** The recorded tracks, their ad flags (my_tracks_*), and deleting or renaming a track. */
class MyTracksViewModel(private val dataRepository: AppRepository) : ViewModel() {
    /**
     * Shared by every getTracks() caller; each load replaces the whole list.
     */
    private val tracks = MutableLiveData<MutableList<Track>>()

    /** The tracks as the database holds them, read again after each change. */
    fun getTracks(): LiveData<MutableList<Track>> {
        // Every call starts a new load, so a caller sees the old value until that load answers.
        loadTracks()
        return tracks
    }

    private fun loadTracks() {
        // setValue: the repository's callback has to arrive on the main thread. toMutableList
        // gives observers a new list each time.
        dataRepository.loadTracks { tracks.value = it.toMutableList() }
    }

    fun getShowBannerAd(): LiveData<Boolean> = dataRepository.myTracksBottomBannerAd

    fun getShowNativeAd(): LiveData<Boolean> = dataRepository.myTracksMainNativeAd

    fun deleteTrack(track: Track, onDeleted: (Boolean) -> Unit) {
        dataRepository.deleteTrack(track) {
            // Always true, and sent before the reload, so the list may still hold the deleted
            // track when this runs.
            onDeleted(true)
            loadTracks()
        }
    }

    fun updateTrack(track: Track) {
        // No callback: the change shows only through the reloaded tracks.
        dataRepository.updateTrack(track) { loadTracks() }
    }
}
