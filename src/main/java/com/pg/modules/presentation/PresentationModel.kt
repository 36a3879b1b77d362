/*
 * Describes one page: a raw video id and a string id, or a payment page when isPresentation is
 * false.
 */
package com.pg.modules.presentation

import android.support.annotation.RawRes
import android.support.annotation.StringRes

data class PresentationModel(@param:RawRes var video: Int,
                             @param:StringRes var text: Int,
                             var isPresentation: Boolean = true)
