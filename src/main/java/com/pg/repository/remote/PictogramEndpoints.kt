/*
 * Holds one shared RequestWS object per server call. Each object pairs an endpoint path with a
 * parse step that wraps the response payload map in its result type: ShowAd, Initial or CheckSub.
 */
package com.pg.repository.remote

import com.pg.repository.CheckSub
import com.pg.repository.Initial
import com.pg.repository.RequestWS
import com.pg.repository.ShowAd

object PictogramEndpoints {
    /**
     * This path has no /v1 prefix, unlike the init and subscription paths.
     */
    val requestCheckAd: RequestWS<ShowAd> = object : RequestWS<ShowAd>() {
        override fun parse(payload: Map<String, Any>): ShowAd = ShowAd(payload)

        override fun getEndpoint(): String = "/ad/check"
    }

    val requestInit: RequestWS<Initial> = object : RequestWS<Initial>() {
        override fun parse(payload: Map<String, Any>): Initial = Initial(payload)

        override fun getEndpoint(): String = "/v1/init"
    }

    val requestCheckSub: RequestWS<CheckSub> = object : RequestWS<CheckSub>() {
        override fun parse(payload: Map<String, Any>): CheckSub = CheckSub(payload)

        override fun getEndpoint(): String = "/v1/check-sub"
    }
}
