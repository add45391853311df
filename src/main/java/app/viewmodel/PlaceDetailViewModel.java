/*
 * A ViewModel whose only content is the AppRepository it is constructed with, exposed as a final
 * field.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;

/**
 * The view model of PlaceViewActivity.
 */
public final class PlaceDetailViewModel extends ViewModel {
    public final AppRepository dataRepository;

    public PlaceDetailViewModel(AppRepository dataRepository) {
        this.dataRepository = dataRepository;
    }
}
