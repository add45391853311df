package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

/**
 * Gives the splash screen its native and close-interstitial ad flags from the repository, plus a
 * stored terms-agreement flag. The flag is read from the repository's preferences and written
 * through tinyDb under the same key.
 */
public final class SplashViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getSplashAdmobNativeAd() {
        return this.dataRepository.splashAdmobNativeAd;
    }

    public final boolean getAgreedWithTerms() {
        // Reads false until setAgreedWithTerms has run once.
        return this.dataRepository.tinyDb.preferences.getBoolean("agreed_with_terms", false);
    }

    public final MutableLiveData<Boolean> getSplashFbNativeAd() {
        return this.dataRepository.splashFbNativeAd;
    }

    public final MutableLiveData<Boolean> getSplashCloseInterstitialAd() {
        return this.dataRepository.splashCloseInterstitialAd;
    }

    public final void setAgreedWithTerms() {
        // Only ever stores true; no method here sets the flag back to false.
        this.dataRepository.tinyDb.putBoolean("agreed_with_terms", true);
    }

    public SplashViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }
}
