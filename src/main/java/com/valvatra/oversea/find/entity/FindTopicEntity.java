/*
 * Response body of the topic list request, holding TopicStatisticVosBean records. The list stays
 * null until a setter or deserializer fills it.
 */
package com.valvatra.oversea.find.entity;

import java.util.List;

public class FindTopicEntity {

    private List<TopicStatisticVosBean> topicStatisticVos;

    public List<TopicStatisticVosBean> getTopicStatisticVos() {
        return topicStatisticVos;
    }

    public void setTopicStatisticVos(List<TopicStatisticVosBean> topicStatisticVos) {
        this.topicStatisticVos = topicStatisticVos;
    }

}
