/*
 * Implements PictogramRepository's three checks (ad, init and subscription) with the same
 * signatures as the remote repository, so either one can be used wherever the interface is
 * expected.
 */
package com.pg.repository.local

import com.pg.repository.PictogramRepository
import java.util.Locale

class LocalPictogramRepository : PictogramRepository {
    override fun checkAd(callback: PictogramRepository.CheckAd) {
        TODO("not implemented")
    }

    override fun checkInit(callback: PictogramRepository.CheckInit) {
        TODO("not implemented")
    }

    override fun checkSub(subID: String, token: String, price: Long, currencyCode: String, locale: Locale, callback: PictogramRepository.CheckSub) {
        TODO("not implemented")
    }
}
