/*
 * Pairs a subscription flag with a check time, both immutable.
 */
package com.pg.programmatic

class LastCheckSubcsription(
        val hasSuscription : Boolean,
        val timeToCheck : Long
)
