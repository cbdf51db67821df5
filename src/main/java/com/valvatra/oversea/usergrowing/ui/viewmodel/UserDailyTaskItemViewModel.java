/*
 * Turns one daily-task record into display fields for a task row, which UserExperienceViewModel
 * builds once per daily task it receives; values are copied when initData runs, so later changes
 * to the record do not reach the row until initData is called again.
 */
package com.valvatra.oversea.usergrowing.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.valvatra.oversea.usergrowing.entity.UserTaskProcessEntity;

public class UserDailyTaskItemViewModel extends ItemViewModel<UserExperienceViewModel> {

    public ObservableField<String> taskDes = new ObservableField<>();
    public ObservableField<String> expDes = new ObservableField<>();
    public ObservableField<String> progressDes = new ObservableField<>();
    public ObservableField<Integer> progressMax = new ObservableField<>();
    public ObservableField<Integer> progressDone = new ObservableField<>();
    public ObservableField<Boolean> isNormal = new ObservableField<>();


    public UserDailyTaskItemViewModel(UserExperienceViewModel viewModel, UserTaskProcessEntity.taskDetail entity) {
        super(viewModel);
        initData(entity);
    }

    public void initData(UserTaskProcessEntity.taskDetail entity) {

        taskDes.set(entity.getRemark());
        // The gained experience gets a leading plus sign, so 30 shows as "+30".
        expDes.set("+" + entity.getGainExp());
        // Progress text is completed count over required count, so 2 done of 5 renders "(2/5)",
        // and the bar below uses the same two numbers as its maximum and current value.
        progressDes.set("(" + entity.getCompleteTimes() + "/" + entity.getTimes() + ")");

        progressMax.set(entity.getTimes());
        progressDone.set(entity.getCompleteTimes());
        isNormal.set(entity.getCompleteTimes() != entity.getTimes());
    }
}
