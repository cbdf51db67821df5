/*
 * Creates the three discovery view models, handing each the Application and one shared
 * FindRepository. The factory is itself a singleton, and its first getInstance call builds the
 * repository through FindInjection. ViewModelProvider calls create only when a fragment asks for a
 * view model it has not stored yet.
 */
package com.valvatra.oversea.find.data;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valvatra.oversea.find.viewmodel.FindInternalViewModel;
import com.valvatra.oversea.find.viewmodel.FindViewModel;
import com.valvatra.oversea.find.viewmodel.MoreTopicViewModel;

public class FindViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;
    private final FindRepository findRepository;

    private static volatile FindViewModelFactory INSTANCE;

    /**
     * The application is captured only when the singleton is first built. Later calls return the
     * stored factory whatever they pass.
     */
    public static FindViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (FindViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FindViewModelFactory(application,
                            FindInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private FindViewModelFactory(Application application,
                                 FindRepository findRepository) {
        mApplication = application;
        this.findRepository = findRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is FindViewModel or one of its supertypes, so
        // asking for plain ViewModel would also take this first branch. Any class outside the
        // three branches ends in the exception below.
        if (modelClass.isAssignableFrom(FindViewModel.class)) {

            return (T) new FindViewModel(mApplication, findRepository);
        } else if (modelClass.isAssignableFrom(FindInternalViewModel.class)) {
            return (T) new FindInternalViewModel(mApplication, findRepository);
        } else if (modelClass.isAssignableFrom(MoreTopicViewModel.class)) {
            return (T) new MoreTopicViewModel(mApplication, findRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
