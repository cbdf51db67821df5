/*
 * Singleton ViewModel factory for the information screens that passes the Application and one
 * shared InfoRepository to each view model it creates. The repository comes from InfoInjection on
 * the first getInstance call, and later calls reuse that factory whatever Application they pass.
 */
package com.valvatra.oversea.information.data.http;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valvatra.oversea.information.ui.viewmodel.CommentReceivedViewModel;
import com.valvatra.oversea.information.ui.viewmodel.CommentSendViewModel;
import com.valvatra.oversea.information.ui.viewmodel.CommentViewModel;
import com.valvatra.oversea.information.ui.viewmodel.NoticeDetailViewModel;
import com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeViewModel;

public class InfoViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    private final Application mApplication;

    private final InfoRepository mRepository;

    private static volatile InfoViewModelFactory INSTANCE = null;

    public static InfoViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (InfoViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InfoViewModelFactory(application, InfoInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Drops only the factory; the repository and data-source singletons stay alive, so a rebuilt
     * factory gets the same repository back from InfoInjection.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    public InfoRepository getInfoRepository(){
        return mRepository;
    }


    private InfoViewModelFactory(Application application, InfoRepository userRepository) {
        this.mApplication = application;
        this.mRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each test is true when modelClass is the listed class or a supertype of it; the tests
        // run in this order and the first match wins.
        if (modelClass.isAssignableFrom(NoticeDetailViewModel.class)) {
            return (T) new NoticeDetailViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ReceivedLikeViewModel.class)) {
            return (T) new ReceivedLikeViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(CommentViewModel.class)) {
            return (T) new CommentViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(CommentReceivedViewModel.class)) {
            return (T) new CommentReceivedViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(CommentSendViewModel.class)) {
            return (T) new CommentSendViewModel(mApplication, mRepository);
        }else {
            // Any class matching none of the five branches is rejected here instead of falling
            // back to NewInstanceFactory's reflective creation.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }

    }
}
