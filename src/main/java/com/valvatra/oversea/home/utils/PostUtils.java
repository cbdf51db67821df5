/*
 * Keeps a rolling pool of at most three pages of posts and filters each newly loaded page against
 * it. removeDuplicates flattens the pool and removes, in place, every post in currentList whose id
 * matches a pooled post. It then appends that same list object to the pool and returns the same
 * pool object it was given.
 */
package com.valvatra.oversea.home.utils;

import com.valvatra.oversea.home.entity.HomeOffWaterResponse;

import java.util.ArrayList;
import java.util.List;

public class PostUtils {
    public static List<List<HomeOffWaterResponse.PostListBean>> removeDuplicates(List<List<HomeOffWaterResponse.PostListBean>> postPoolList, List<HomeOffWaterResponse.PostListBean> currentList) {
        try {
            List<HomeOffWaterResponse.PostListBean> currentDataList = new ArrayList<>();
            for (List<HomeOffWaterResponse.PostListBean> postList : postPoolList) {
                currentDataList.addAll(postList);
            }

            // Duplicates are checked against the whole pool before the oldest page is dropped, so
            // a post that appears only in that page is still removed from the new one.
            for (int i = 0; i < currentDataList.size(); i++) {
                for (int j = 0; j < currentList.size(); j++) {
                    HomeOffWaterResponse.PostListBean postListBean = currentDataList.get(i);
                    HomeOffWaterResponse.PostListBean item = currentList.get(j);
                    // 对比
                    if (postListBean.getPostId() == item.getPostId()) {
                        currentList.remove(j);
                        // Steps back after a removal so the element that shifted into index j is
                        // also compared.
                        j--;
                    }
                }
            }
            /**
             * 数据池只保存3个页面的数据
             */
            if (postPoolList.size() >= 3) {
                postPoolList.remove(0);
            }
            postPoolList.add(currentList);

        } catch (Exception e) {

        }
        return postPoolList;
    }
}
