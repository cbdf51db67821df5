/*
 * Builds the home module's ViewModels so that each one receives the Application and a single
 * shared HomeRepository. That repository is obtained once, when the factory singleton is first
 * created. create tests the requested class against a fixed chain of checks and instantiates the
 * first match, throwing for any class it does not recognise. The factory and the repository are
 * cached separately, so destroying one singleton does not reset the other.
 */
package com.valvatra.oversea.home.data.http;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.valvatra.oversea.home.ui.discussviewmodel.TopicListViewModel;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchPostViewModel;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchPreViewModel;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchResultViewModel;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicViewModel;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchUserViewModel;
import com.valvatra.oversea.home.ui.viewmodel.ChannelViewModel;
import com.valvatra.oversea.home.ui.viewmodel.HomeFragmentViewModel;
import com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerViewModel;
import com.valvatra.oversea.home.ui.viewmodel.ModeratorsViewModel;
import com.valvatra.oversea.home.ui.viewmodel.OffWaterViewModel;
import com.valvatra.oversea.home.ui.viewmodel.PostDetailViewModel;
import com.valvatra.oversea.home.ui.viewmodel.ReplyListViewModel;
import com.valvatra.oversea.home.ui.viewmodel.VideoPlayViewModel;

public class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final HomeRepository mRepository;
    private final Application mApplication;
    /**
     * Volatile for the double-checked locking in getInstance; only destroyInstance clears it.
     */
    private static volatile HomeViewModelFactory INSTANCE;

    /**
     * Only the first call, which builds the factory, uses the application and asks HomeInjection
     * for a repository. Later calls return the cached factory and ignore their argument.
     */
    public static HomeViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (HomeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeViewModelFactory(
                            application, HomeInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the cached factory so the next getInstance builds a new one and fetches a repository
     * again. ViewModels already created keep the repository they were given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HomeViewModelFactory(Application application, HomeRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * Returns the same repository instance that every ViewModel built here receives, so callers
     * share it rather than getting a separate one.
     */
    public HomeRepository getHomeRepository() {
        return mRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is this ViewModel or one of its
        // supertypes, so the checks run top to bottom and the first match wins. A request for a
        // shared supertype, such as ViewModel itself, would therefore get an OffWaterViewModel.
        if (modelClass.isAssignableFrom(OffWaterViewModel.class)) {
            return (T) new OffWaterViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(ImageViewPagerViewModel.class)) {
            return (T) new ImageViewPagerViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PostDetailViewModel.class)) {
            return (T) new PostDetailViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(ReplyListViewModel.class)) {
            return (T) new ReplyListViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(DiscussAreaViewModel.class)) {
            return (T) new DiscussAreaViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(TopicListViewModel.class)) {
            return (T) new TopicListViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SearchPreViewModel.class)) {
            return (T) new SearchPreViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SearchResultViewModel.class)) {
            return (T) new SearchResultViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SearchPostViewModel.class)) {
            return (T) new SearchPostViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchUserViewModel.class)) {
            return (T) new SearchUserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchTopicViewModel.class)) {
            return (T) new SearchTopicViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(ChannelViewModel.class)) {
            return (T) new ChannelViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(HomeFragmentViewModel.class)) {
            return (T) new HomeFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ModeratorsViewModel.class)) {
            return (T) new ModeratorsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VideoPlayViewModel.class)) {
            return (T) new VideoPlayViewModel(mApplication, mRepository);
        }

        // Reached when no check matches, for example for a ViewModel not listed above, so adding a
        // new ViewModel here means adding a branch before this line.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
