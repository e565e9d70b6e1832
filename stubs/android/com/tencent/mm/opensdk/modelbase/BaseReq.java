/* Stand-in for the WeChat SDK's BaseReq (billing service not rebuilt). Not the real library. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
