/*
 * Creates the community view models, giving each the Application and one shared TrendRepository.
 * The factory is itself a lazily built singleton, and destroyInstance lets the next getInstance
 * build a new one.
 */
package com.valvatra.oversea.trend.data.http;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valvatra.oversea.trend.ui.viewmodel.CreatVoteViewModel;
import com.valvatra.oversea.trend.ui.viewmodel.PublishPostViewModel;
import com.valvatra.oversea.trend.ui.viewmodel.TrendViewModel;

public class TrendViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final TrendRepository mRepository;
    private final Application mApplication;

    private volatile static TrendViewModelFactory INSTANCE = null;

    /**
     * The Application from the first call is kept; later arguments are ignored while the instance
     * exists.
     */
    public static TrendViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (TrendViewModelFactory.class) {
                if (INSTANCE == null) {
                    // The repository comes from TrendInjection, so it is the process-wide
                    // TrendRepository singleton.
                    INSTANCE = new TrendViewModelFactory(application, TrendInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    private TrendViewModelFactory(Application application, TrendRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom is true when the requested class is a supertype of the candidate, so
        // asking for ViewModel itself is answered here with a TrendViewModel.
        if (modelClass.isAssignableFrom(TrendViewModel.class)) {
            return (T) new TrendViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PublishPostViewModel.class)) {
            return (T) new PublishPostViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TrendViewModel.class)) {
            return (T) new TrendViewModel(mApplication, mRepository);
        } else if(modelClass.isAssignableFrom(CreatVoteViewModel.class)){
            return (T)new CreatVoteViewModel(mApplication,mRepository);
        }
        // Any class not matched above ends here, including other ViewModel subclasses.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
