package com.wang.house.biz.common;

/**
 * 常量标识
 */
public class Flag {

    /**
     * EventBus 事件 key（BaseEventData.key）
     */
    public static class Event {
        //选择提现账户
        public static final int COMMISSION_WITH_DRAW = 1;
        //客户币充值完成
        public static final int INT_RECHARGE_FINISH = 2;
    }
}
