/*
 * Wraps the list of muted account IDs for a community; the list is null if never set.
 */
package com.misaza.librarytxim.communityserver.entity;

import java.util.List;

/**
 * 社区被禁言成员信息
 *
 */
public class MuteMemberIdBean {

    private List<String> mutedAccounts;

    public List<String> getMutedAccounts() {
        return mutedAccounts;
    }

    public void setMutedAccounts(List<String> mutedAccounts) {
        this.mutedAccounts = mutedAccounts;
    }
}
