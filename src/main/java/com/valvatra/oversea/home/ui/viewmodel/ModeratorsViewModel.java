/*
 * Drives the moderator screen, which shows two lists: moderator groups fetched per game from the
 * repository, and a fixed set of description sections built from string resources.
 * requestModerator fetches the data and, on a successful response, fills observableList with one
 * ModeratordItemViewModel per group. After a response of any kind, or an error, it rebuilds
 * observableListMoreType through initWhatModerator. The description list mixes three item types,
 * and itemBindingMoreType picks a layout for each item from the type tag set with multiItemType.
 * The btnClick command finishes the screen.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.ModerDescBean;
import com.valvatra.oversea.home.entity.ModeratorByGame;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ModeratorsViewModel  extends BaseViewModel<HomeRepository> {
    public ModeratorsViewModel(@NonNull Application application, HomeRepository repository){
        super(application,repository);
    }
    public ModeratorsViewModel.UIChangeObservable uc=new ModeratorsViewModel.UIChangeObservable();
    /**
     * The header game name, shown only when the server sends a non-empty name; gameNameVibilty
     * toggles it.
     */
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableInt gameNameVibilty=new ObservableInt();
    /**
     * One ModeratordItemViewModel per moderator group, rendered with moderator_name_item. Each
     * item owns its own avatar grid list.
     */
    public ObservableList<ModeratordItemViewModel>observableList=new ObservableArrayList<>();
    public ItemBinding<ModeratordItemViewModel> itemBinding=ItemBinding.of(BR.viewModel,R.layout.moderator_name_item);

    /**
     * Holds the intro, duty and factor section ViewModels in display order; the OnItemBind below
     * chooses a layout for each.
     */
    public ObservableList<MultiItemViewModel> observableListMoreType=new ObservableArrayList<>();
    /**
     * Building the binding with OnItemBind runs this callback for every position, which lets one
     * bound list hold three row layouts.
     */
    public ItemBinding<MultiItemViewModel> itemBindingMoreType= ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast expects the type tag to be a String, as initWhatModerator sets it. A tag
            // that matches none of the three constants gets no layout from this callback.
            String type = (String)item.getItemType();
            if (MultiRecycleType_Moderat.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.moderator_item_type1);
            } else if(MultiRecycleType_Duty.equals(type)){
                itemBinding.set(BR.viewModel, R.layout.moderator_item_type2);
            }else if(MultiRecycleType_Factor.equals(type)){
                itemBinding.set(BR.viewModel, R.layout.moderator_item_type3);
            }
        }
    });


    /**
     * Closes the screen through BaseViewModel's finish when the bound view fires the command.
     */
    public BindingCommand btnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Tags passed to multiItemType and compared with equals in onItemBind, so their exact spelling
     * and casing must match on both sides.
     */
    private static final String MultiRecycleType_Moderat = "moderat";
    private static final String MultiRecycleType_Duty = "duty";
    private static final String MultiRecycleType_Factor = "Factor";
    /**
     * Both the success path and the error path end by rebuilding the static description list, so
     * that list appears even when the request fails.
     */
    public void requestModerator(int gameId) {
        model.moderatorByGame(gameId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ModeratorByGame>>() {
                    @Override
                    public void accept(TimeBasicResponse< ModeratorByGame> simpleResponse) throws Exception {
                        // On a non-success response the moderator list keeps what it held before,
                        // and only the description list is rebuilt.
                        if (simpleResponse.isSuccess()) {
                            // Clearing first means repeated calls replace the groups rather than
                            // append to them.
                            observableList.clear();
                            ModeratorByGame moderatorByGame=simpleResponse.getData();
                            // When the name is empty or null, the header is hidden and gameName
                            // keeps its previous value.
                            if(!TextUtils.isEmpty(moderatorByGame.getGameName())){
                                gameNameVibilty.set(View.VISIBLE);
                                gameName.set(moderatorByGame.getGameName());
                            }else {
                                gameNameVibilty.set(View.GONE);
                            }

                            // A null moderator list throws here; an empty one leaves
                            // observableList empty after the clear.
                            List<ModeratorByGame.ModeratorListBean>list=moderatorByGame.getModeratorList();
                            for (int i = 0; i <list.size() ; i++) {
                                ModeratorByGame.ModeratorListBean moderatorListBean=list.get(i);
                                // Only the final group gets isBottom true. For example, with three
                                // groups, indexes 0 and 1 keep their separator and index 2 hides
                                // it.
                                boolean isBottom=false;
                                if(i==list.size()-1){
                                    isBottom=true;
                                }
                                ModeratordItemViewModel itemViewModel=new ModeratordItemViewModel(ModeratorsViewModel.this,moderatorListBean,isBottom);
                                observableList.add(itemViewModel);
                            }
                        }
                        // Cleared before initWhatModerator, so each response rebuilds the four
                        // sections instead of adding a second copy.
                        observableListMoreType.clear();

                        initWhatModerator();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The same rebuild as on success keeps the help sections on screen when
                        // the request errors.
                        observableListMoreType.clear();
                        initWhatModerator();
                        // Only ResponseThrowable errors show a toast with their message; other
                        // throwables end after the list rebuild with no message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }

    /**
     * Builds four description sections from string resources in a fixed order. These are an intro
     * (type 1), a duties section (type 2) with three titled groups of lines, and two factor
     * sections (type 3) with five and six text lines. The type number then selects which item
     * ViewModel wraps each section.
     */
    private void initWhatModerator() {
        List<ModerDescBean.Duty>list_item=new ArrayList<>();
        ModerDescBean.Duty moderDescBean1=new ModerDescBean.Duty();
              moderDescBean1.setModerName(Utils.getContext().getString(R.string.moder_des1));
        // Type 1 carries a single WhichGame whose textDesc becomes the intro paragraph read by
        // ModerWhatItemViewModel.
        moderDescBean1.setType(1);
              List<ModerDescBean.Duty.WhichGame>whatlit=new ArrayList<>();
        ModerDescBean.Duty.WhichGame  whichGame=new ModerDescBean.Duty.WhichGame();
               whichGame.setTextDesc(Utils.getContext().getString(R.string.moder_what));
               whatlit.add(whichGame);
               moderDescBean1.setGameList(whatlit);
        list_item.add(moderDescBean1);

        ModerDescBean.Duty moderDescBean2=new ModerDescBean.Duty();
          moderDescBean2.setModerName(Utils.getContext().getString(R.string.moder_des2));
            moderDescBean2.setType(2);
        // Type 2 uses WhichGame as a titled group: gameName is the group heading and gameBeanList
        // holds its lines, four, four and three here.
        List<ModerDescBean.Duty.WhichGame>duty2 =new ArrayList<>();

        ModerDescBean.Duty.WhichGame  whichGame2=new ModerDescBean.Duty.WhichGame();
         List<ModerDescBean.Duty.WhichGame.GameBean>groupDuties1=new ArrayList<>();
             groupDuties1.add( new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty1)));
             groupDuties1.add(new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty2)));
             groupDuties1.add(new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty3)));
             groupDuties1.add(new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty4)));
             whichGame2.setGameBeanList(groupDuties1);
         whichGame2.setGameName(Utils.getContext().getString(R.string.moder_des3));

        duty2.add(whichGame2);

        ModerDescBean.Duty.WhichGame  whichGame3=new ModerDescBean.Duty.WhichGame();
          List<ModerDescBean.Duty.WhichGame.GameBean>groupDuties2=new ArrayList<>();
        groupDuties2.add( new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty5)));
        groupDuties2.add(new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty6)));
        groupDuties2.add(new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty7)));
        groupDuties2.add(new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty8)));
        whichGame3.setGameBeanList(groupDuties2);
        whichGame3.setGameName(Utils.getContext().getString(R.string.moder_des4));
        duty2.add(whichGame3);

        ModerDescBean.Duty.WhichGame  whichGame4=new ModerDescBean.Duty.WhichGame();
          List<ModerDescBean.Duty.WhichGame.GameBean>groupDuties3=new ArrayList<>();
        groupDuties3.add( new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty9)));
        groupDuties3.add(new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty10)));
        groupDuties3.add(new ModerDescBean.Duty.WhichGame.GameBean(Utils.getContext().getString(R.string.moder_duty11)));
              whichGame4.setGameBeanList(groupDuties3);
        whichGame4.setGameName(Utils.getContext().getString(R.string.moder_des5));
        duty2.add(whichGame4);

                  moderDescBean2.setGameList(duty2);
        list_item.add(moderDescBean2);















        ModerDescBean.Duty moderDescBean3=new ModerDescBean.Duty();
          // ModerFactorItemViewModel compares against this moder_des6 title to show the third logo
          // and the divider line.
          moderDescBean3.setModerName(Utils.getContext().getString(R.string.moder_des6));
         moderDescBean3.setType(3);

        List<ModerDescBean.Duty.WhichGame>duty1 =new ArrayList<>();
         ModerDescBean.Duty.WhichGame  whichGame11=new ModerDescBean.Duty.WhichGame();

           whichGame11.setTextDesc(Utils.getContext().getString(R.string.moder_factor1));

            duty1.add(whichGame11);

        ModerDescBean.Duty.WhichGame  whichGame12 =new ModerDescBean.Duty.WhichGame();
          whichGame12.setTextDesc(Utils.getContext().getString(R.string.moder_factor2));
         duty1.add(whichGame12);

        ModerDescBean.Duty.WhichGame  whichGame13=new ModerDescBean.Duty.WhichGame();
          whichGame13.setTextDesc(Utils.getContext().getString(R.string.moder_factor3));
         duty1.add(whichGame13);
        ModerDescBean.Duty.WhichGame  whichGame14 =new ModerDescBean.Duty.WhichGame();
          whichGame14.setTextDesc(Utils.getContext().getString(R.string.moder_factor4));
         duty1.add(whichGame14);
        ModerDescBean.Duty.WhichGame  whichGame15=new ModerDescBean.Duty.WhichGame();
          whichGame15.setTextDesc(Utils.getContext().getString(R.string.moder_factor5));

        duty1.add(whichGame15);
        moderDescBean3.setGameList(duty1);
        list_item.add(moderDescBean3);





        ModerDescBean.Duty moderDescBean4=new ModerDescBean.Duty();
        moderDescBean4.setModerName(Utils.getContext().getString(R.string.moder_des7));
        // Also type 3, but with the moder_des7 title, so its factor item uses the fourth logo and
        // hides the line.
        moderDescBean4.setType(3);

        List<ModerDescBean.Duty.WhichGame>duty3 =new ArrayList<>();
        ModerDescBean.Duty.WhichGame  whichGame21 =new ModerDescBean.Duty.WhichGame();

        whichGame21.setTextDesc(Utils.getContext().getString(R.string.moder_factor6));

        duty3.add(whichGame21);

        ModerDescBean.Duty.WhichGame  whichGame22=new ModerDescBean.Duty.WhichGame();
        whichGame22.setTextDesc(Utils.getContext().getString(R.string.moder_factor7));
        duty3.add(whichGame22);

        ModerDescBean.Duty.WhichGame  whichGame23 =new ModerDescBean.Duty.WhichGame();
        whichGame23.setTextDesc(Utils.getContext().getString(R.string.moder_factor8));
        duty3.add(whichGame23);
        ModerDescBean.Duty.WhichGame  whichGame24=new ModerDescBean.Duty.WhichGame();
        whichGame24.setTextDesc(Utils.getContext().getString(R.string.moder_factor9));
        duty3.add(whichGame24);
        ModerDescBean.Duty.WhichGame  whichGame25 =new ModerDescBean.Duty.WhichGame();
        whichGame25.setTextDesc(Utils.getContext().getString(R.string.moder_factor10));
        duty3.add(whichGame25);

        ModerDescBean.Duty.WhichGame  whichGame26=new ModerDescBean.Duty.WhichGame();
        whichGame26.setTextDesc(Utils.getContext().getString(R.string.moder_factor11));
        duty3.add(whichGame26);

        moderDescBean4.setGameList(duty3);

        list_item.add(moderDescBean4);

        // Wraps each section in the ViewModel for its type and tags it, so itemBindingMoreType
        // maps 1 to moderator_item_type1, 2 to type2 and 3 to type3. A section with any other type
        // would be skipped.
        for (int i = 0; i < list_item.size(); i++) {
            ModerDescBean.Duty moderDescBean=list_item.get(i);
                              int type=moderDescBean.getType();
             if(type==1){
                 ModerWhatItemViewModel duty=new ModerWhatItemViewModel(this,moderDescBean.getModerName(),moderDescBean.getGameList());
                 duty.multiItemType(MultiRecycleType_Moderat);
                 observableListMoreType.add(duty);
             }else if(type==2){
                 ModerDutyItemViewModel duty=new ModerDutyItemViewModel(this,moderDescBean.getModerName(),moderDescBean.getGameList());
                 duty.multiItemType(MultiRecycleType_Duty);
                 observableListMoreType.add(duty);
             }else if(type==3){
                 ModerFactorItemViewModel factor=new ModerFactorItemViewModel(this,moderDescBean.getModerName(),moderDescBean.getGameList());
                  factor. multiItemType(MultiRecycleType_Factor);
                  observableListMoreType.add(factor);
             }


        }

    }

    public class UIChangeObservable{
    }


}
