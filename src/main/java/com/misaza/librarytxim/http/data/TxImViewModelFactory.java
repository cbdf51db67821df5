/*
 * Supplies the IM module's view models through the AndroidX ViewModelProvider factory hook. create
 * tests the requested class against a fixed chain of view-model types and builds the first match
 * with the shared Application and TxImRepository. One factory instance is kept in a static field.
 * On the first getInstance, it asks TxImInjection for the repository, which builds or reuses the
 * data-source and repository singletons. Every view model it creates shares that one repository.
 */
package com.misaza.librarytxim.http.data;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.librarytxim.c2c.viewmodel.ChatC2CViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.ChatShareBindGameViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityChatViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityChooseAtMemberViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityMemberViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.CommunitySettingAdminOrMuteViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.CreateServerFinishViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.CreateServerViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.CreateUpdateServerFinishViewModel;
import com.misaza.librarytxim.communityserver.viewmodel.EditChannelViewModel;
import com.misaza.librarytxim.main.viewmodel.InfoViewModel;

public class TxImViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    //简单的单例模式写法，用volatile关键字防止重排序
    @SuppressLint("StaticFieldLeak")
    private static volatile TxImViewModelFactory INSTANCE = null;

    // 仓库
    private final TxImRepository mRepository;
    //Application对象
    private final Application mApplication;

    /**
     * Only the first application passed is kept; later calls return the existing factory, and
     * TxImInjection runs only when the factory is created.
     */
    public static TxImViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (TxImViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Creation happens inside the lock, so the repository lookup runs at most once
                    // per factory instance.
                    INSTANCE = new TxImViewModelFactory(application,
                            TxImInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance builds a new factory, but TxImInjection still returns the existing
     * repository unless TxImRepository.destroyInstance was also called.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private TxImViewModelFactory(@NonNull Application application,
                                 @NonNull TxImRepository chatRepository) {
        mApplication = application;
        mRepository = chatRepository;
    }

    /**
     * Returns the same repository instance that is handed to every view model this factory
     * creates.
     */
    public TxImRepository getChatRepository(){
        return mRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the listed class is the requested class or a subclass of
        // it. Asking for a shared supertype such as ViewModel therefore matches this first branch
        // and yields an InfoViewModel, so branch order decides what a broad request gets.
        if (modelClass.isAssignableFrom(InfoViewModel.class)) {
            return (T) new InfoViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CommunityMemberViewModel.class)) {
            return (T) new CommunityMemberViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(ChatC2CViewModel.class)) {
            return (T) new ChatC2CViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CreateServerViewModel.class)) {
            return (T) new CreateServerViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CreateServerFinishViewModel.class)) {
            return (T) new CreateServerFinishViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CommunityChatViewModel.class)) {
            return (T) new CommunityChatViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(EditChannelViewModel.class)) {
            return (T) new EditChannelViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CommunitySettingAdminOrMuteViewModel.class)) {
            return (T) new CommunitySettingAdminOrMuteViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CreateUpdateServerFinishViewModel.class)) {
            return (T) new CreateUpdateServerFinishViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CommunityChooseAtMemberViewModel.class)) {
            return (T) new CommunityChooseAtMemberViewModel(mApplication,mRepository);
        }else if(modelClass.isAssignableFrom(ChatShareBindGameViewModel.class)){
            return (T) new ChatShareBindGameViewModel(mApplication,mRepository);
        }

        // Reached by any requested class that none of the listed types extends, for example a view
        // model not yet added to the chain.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
