/*
 * Creates the user-growing ViewModels from the Application and the shared UserGrowingRepository,
 * which is resolved once, when the factory singleton is first built.
 */
package com.valvatra.oversea.usergrowing.data.http;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceViewModel;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelViewModel;

public class UserGrowingViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final UserGrowingRepository mRepository;
    private final Application mApplication;

    private static volatile UserGrowingViewModelFactory INSTANCE = null;

    /**
     * The application passed on the first call is kept; later arguments are ignored.
     */
    public static UserGrowingViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (UserGrowingViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserGrowingViewModelFactory(application, UserGrowingInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Not synchronized; the next getInstance call rebuilds the factory and asks
     * UserGrowingInjection for the repository again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private UserGrowingViewModelFactory(Application application, UserGrowingRepository userRepository) {
        mApplication = application;
        mRepository = userRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so branch order matters: a request for ViewModel.class itself matches this first branch
        // and yields a UserLevelViewModel.
        if (modelClass.isAssignableFrom(UserLevelViewModel.class)) {
            return (T) new UserLevelViewModel(mApplication, mRepository);
        } else if(modelClass.isAssignableFrom(UserExperienceViewModel.class)){
            return (T) new UserExperienceViewModel(mApplication, mRepository);
        } else if(modelClass.isAssignableFrom(UserExperienceRecordViewModel.class)){
            return (T) new UserExperienceRecordViewModel(mApplication, mRepository);
        }

        // Any other class, including unrelated ViewModel subclasses, fails here instead of falling
        // back to a no-argument constructor.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
