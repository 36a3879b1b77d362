/*
 * Immutable message pairing a Filter with a Type tag that separates basic filters from normal
 * ones.
 */
package com.pg.events;

import com.pg.filters.Filter;

public class EffectSelectedEvent {
    public enum Type {
        BASIC_FILTER, NORMAL_FILTER
    }
    public final Filter filter;
    public final Type type;

    public EffectSelectedEvent(Type type, Filter filter){
        this.type = type;
        this.filter = filter;
    }

    /**
     * Defaults the tag to NORMAL_FILTER.
     */
    public EffectSelectedEvent(Filter filter) {
        this(Type.NORMAL_FILTER, filter);
    }
}
