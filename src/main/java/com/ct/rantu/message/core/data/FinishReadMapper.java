package com.ct.rantu.message.core.data;

import rx.functions.Func1;

import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.FinishReadResponse;

class FinishReadMapper implements Func1<FinishReadResponse, Boolean> {
    final NetworkMessageSource owner;

    FinishReadMapper(NetworkMessageSource owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(FinishReadResponse response) {
        return true;
    }
}
