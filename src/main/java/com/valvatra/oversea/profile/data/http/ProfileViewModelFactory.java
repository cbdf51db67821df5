/*
 * Builds every profile-screen ViewModel from one process-wide factory, so all of them receive the
 * same Application and the same ProfileRepository. getInstance creates the factory lazily with
 * double-checked locking and takes the repository from ProfileInjection.provideUserRepository on
 * first use. destroyInstance drops the cached factory, so the next getInstance builds a fresh one
 * with a newly provided repository. The ViewModelProvider framework calls create with the
 * requested class, which is matched against a fixed chain of isAssignableFrom tests, and each
 * branch constructs its ViewModel from the two shared fields. The same repository is also handed
 * out directly through getProfileRepository.
 */
package com.valvatra.oversea.profile.data.http;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valvatra.oversea.profile.ui.viewmodel.AboutViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.AccountCancelDescViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.AccountCancelNextViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.AccountCancelReasonViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.AccountInfoManagerViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.AccountInfoViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.AccountManagerViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.BindInfoViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarSureViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.BrowseHistoryViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.ContactServiceViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.DraftViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.LanguageViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.MineFansViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.MineFollowViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleDraglViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleManagerViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.NotifySetViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.PrivacySetViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.ProfileViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.SelectCountryCodeViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.SettingMsgShiledViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.SettingShiledViewModel;
import com.valvatra.oversea.profile.ui.viewmodel.SettingViewModel;

/**
 * create is overridden and never calls the superclass, so listed classes are built with the
 * two-argument constructors, and unmatched classes raise an exception instead of falling back to a
 * no-argument constructor.
 */
public class ProfileViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Cached singleton. It is volatile, so a thread that sees it non-null in the unlocked check
     * also sees its fully constructed fields.
     */
    private static volatile ProfileViewModelFactory INSTANCE;

    /**
     * The Application passed to every ViewModel constructor. It is fixed when the factory is first
     * built.
     */
    private final Application mApplication;

    /**
     * One repository shared by every ViewModel made here and by callers of getProfileRepository,
     * so any state kept inside it is visible across all profile screens.
     */
    private final ProfileRepository mRepository;

    /**
     * The application argument only matters on the call that actually builds the instance. Once
     * the factory is cached, later calls return it even if they pass a different Application,
     * until destroyInstance clears it.
     */
    public static ProfileViewModelFactory getInstance(Application application) {

        // The unlocked first check keeps the common path free of locking once the instance exists.
        if (INSTANCE == null) {
            synchronized (ProfileViewModelFactory.class) {
                // Re-checked under the class lock because another thread may have built the
                // instance while this one waited. Without it, two factories and two repositories
                // could be created.
                if (INSTANCE == null) {
                    INSTANCE = new ProfileViewModelFactory(application,
                            ProfileInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }
    /**
     * Returns the very repository reference the ViewModels were built with.
     */
    public ProfileRepository getProfileRepository(){
        return mRepository;
    }

    /**
     * Clears the cache without taking the lock. ViewModels and repository references already
     * handed out keep working, but the next getInstance calls ProfileInjection for a repository
     * again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private ProfileViewModelFactory(Application application, ProfileRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * modelClass.isAssignableFrom(X.class) is true when X is the requested class or a subclass of
     * it, so the new X can stand in for T and the unchecked cast holds. Tests run top to bottom
     * and the first match wins. A request for a supertype shared by several listed classes gets
     * whichever comes first, so inserting a branch above others can change what such a request
     * returns.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MineFollowViewModel.class)) {
            return (T) new MineFollowViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MineFansViewModel.class)) {
            return (T) new MineFansViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ProfilePostViewModel.class)) {
            return (T) new ProfilePostViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(DraftViewModel.class)) {
            return (T) new DraftViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(ProfileHomepageViewModel.class)) {
            return (T) new ProfileHomepageViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BrowseHistoryViewModel.class)) {
            return (T) new BrowseHistoryViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SettingShiledViewModel.class)) {
            return (T) new SettingShiledViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SettingMsgShiledViewModel.class)) {
            return (T) new SettingMsgShiledViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SettingPostShiledViewModel.class)) {
            return (T) new SettingPostShiledViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SettingBlackShiledViewModel.class)) {
            return (T) new SettingBlackShiledViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(PrivacySetViewModel.class)) {
            return (T) new PrivacySetViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(ContactServiceViewModel.class)) {
            return (T) new ContactServiceViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(AccountCancelDescViewModel.class)) {
            return (T) new AccountCancelDescViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(AccountCancelNextViewModel.class)) {
            return (T) new AccountCancelNextViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(AccountInfoViewModel.class)) {
            return (T) new AccountInfoViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(NotifySetViewModel.class)) {
            return (T) new NotifySetViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(AccountCancelReasonViewModel.class)) {
            return (T) new AccountCancelReasonViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(AccountManagerViewModel.class)) {
            return (T) new AccountManagerViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(AccountInfoManagerViewModel.class)) {
            return (T) new AccountInfoManagerViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(BindInfoViewModel.class)) {
            return (T) new BindInfoViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(LanguageViewModel.class)) {
            return (T) new LanguageViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SelectCountryCodeViewModel.class)) {
            return (T) new SelectCountryCodeViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(BindRoleAcewarViewModel.class)) {
            return (T) new BindRoleAcewarViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(BindRoleAcewarSureViewModel.class)) {
            return (T) new BindRoleAcewarSureViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(NewRoleDraglViewModel.class)) {
            return (T) new NewRoleDraglViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NewRoleManagerViewModel.class)) {
            return (T) new NewRoleManagerViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NewRoleViewPagerViewModel.class)) {
            return (T) new NewRoleViewPagerViewModel(mApplication, mRepository);
        }  else {
                // Any class not covered by the chain ends here, with its fully qualified name in
                // the message. A new ViewModel needs its own branch above this one.
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
