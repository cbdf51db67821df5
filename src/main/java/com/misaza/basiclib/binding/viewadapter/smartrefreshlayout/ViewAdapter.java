package com.misaza.basiclib.binding.viewadapter.smartrefreshlayout;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding adapters for SmartRefreshLayout.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * Pull-down runs {@code onRefreshCommand} and pull-up runs {@code onLoadMoreCommand}; a null
     * command is left out. The view model finishes the refresh or load itself.
     */
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        if (onRefreshCommand != null) {
            layout.setOnRefreshListener(refreshLayout -> onRefreshCommand.execute());
        }
        if (onLoadMoreCommand != null) {
            layout.setOnLoadMoreListener(refreshLayout -> onLoadMoreCommand.execute());
        }
    }
}
