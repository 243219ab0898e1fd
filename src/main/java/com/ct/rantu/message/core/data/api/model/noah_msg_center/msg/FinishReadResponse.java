package com.ct.rantu.message.core.data.api.model.noah_msg_center.msg;

public class FinishReadResponse {
}
