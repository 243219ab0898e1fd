package com.ct.rantu.message.core.data;

import b.d.z;

import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.FinishReadResponse;

class FinishReadMapper implements z<FinishReadResponse, Boolean> {
    final NetworkMessageSource owner;

    FinishReadMapper(NetworkMessageSource owner) {
        this.owner = owner;
    }

    @Override
    public Boolean a(FinishReadResponse response) {
        return true;
    }
}
