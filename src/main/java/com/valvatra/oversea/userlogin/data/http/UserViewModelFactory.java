/*
 * Builds view models for the login and user screens, handing each one the same Application and a
 * single UserRepository obtained from UserInjection. getInstance creates the factory lazily with
 * double-checked locking, so the Application passed on the first call is kept for the whole
 * process. destroyInstance drops that reference, and the next getInstance then builds a new
 * factory and asks UserInjection for a repository again. ViewModelProvider calls create with the
 * requested class; create tries each supported view model in a fixed order and throws
 * IllegalArgumentException for any class it does not list.
 */
package com.valvatra.oversea.userlogin.data.http;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valvatra.oversea.userlogin.ui.viewmodel.EnterViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdResetViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.ForgetPwdViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.InformationViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.LoginViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.SignUpPwViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.SignUpViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.UpdateHeadViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.UpdateInforViewModel;
import com.valvatra.oversea.userlogin.ui.viewmodel.VerificationCodeViewModel;

public class UserViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that a thread reading INSTANCE outside the lock sees either null or a fully
     * constructed factory, never a half-built one.
     */
    private static volatile UserViewModelFactory INSTANCE;

    private final Application mApplication;
    private final UserRepository mRepository;

    /**
     * Once INSTANCE exists, the application argument is ignored, and later callers receive the
     * factory tied to the first Application passed in.
     */
    public static UserViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (UserViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserViewModelFactory(application, UserInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Not synchronized; view models that were already created keep the old repository, and only
     * factories built after this call get a new one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private UserViewModelFactory(Application application, UserRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom tests whether the requested class equals each listed class or is a
        // supertype of it, and the first branch that matches wins. A request for a type shared by
        // several listed classes therefore gets whichever of them comes first. The casts to T are
        // unchecked.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InformationViewModel.class)) {
            return (T) new InformationViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UpdateHeadViewModel.class)) {
            return (T) new UpdateHeadViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(EnterViewModel.class)) {
            return (T) new EnterViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(UpdateInforViewModel.class)) {
            return (T) new UpdateInforViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FollowGameViewModel.class)) {
            return (T) new FollowGameViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ForgetPwdViewModel.class)) {
            return (T) new ForgetPwdViewModel(mApplication, mRepository);
        }  else if (modelClass.isAssignableFrom(ForgetPwdResetViewModel.class)) {
            return (T) new ForgetPwdResetViewModel(mApplication, mRepository);
        }  else if (modelClass.isAssignableFrom(SignUpViewModel.class)) {
            return (T) new SignUpViewModel(mApplication, mRepository);
        }  else if (modelClass.isAssignableFrom(VerificationCodeViewModel.class)) {
            return (T) new VerificationCodeViewModel(mApplication, mRepository);
        }  else if (modelClass.isAssignableFrom(SignUpPwViewModel.class)) {
            return (T) new SignUpPwViewModel(mApplication, mRepository);
        }
        /*
            需要其他的类再在这扩展
         */
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
