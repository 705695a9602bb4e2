/*
 * Holds one package row of the goods list, unchanged after construction; the field names keep the
 * server's snake_case keys, and the getters only return them.
 */
package com.valvovik.base.data.bean;

import android.graphics.Paint;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One VIP package of the goods list, as the server gives it.
 */
public class ChannelGroups implements Serializable {
    private final int sort;
    private final boolean enabled;
    private final boolean is_default;
    private final String group_name;
    /**
     * Prices are BigDecimal, so amounts keep their exact decimal digits rather than binary
     * floating-point values.
     */
    private final BigDecimal actual_price;
    private final BigDecimal original_price;
    private final String upper_text;
    private final String lower_text;

    public ChannelGroups(int sort, boolean enabled, boolean is_default, String group_name, BigDecimal actual_price,
                         BigDecimal original_price, String upper_text, String lower_text) {
        this.sort = sort;
        this.enabled = enabled;
        this.is_default = is_default;
        this.group_name = group_name;
        this.actual_price = actual_price;
        this.original_price = original_price;
        this.upper_text = upper_text;
        this.lower_text = lower_text;
    }

    public int getSort() {
        return sort;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getIs_default() {
        return is_default;
    }

    public String getGroup_name() {
        return group_name;
    }

    public BigDecimal getActual_price() {
        return actual_price;
    }

    public BigDecimal getOriginal_price() {
        return original_price;
    }

    public String getUpper_text() {
        return upper_text;
    }

    public String getLower_text() {
        return lower_text;
    }

    /** The original price is struck through. */
    public int priceStylePaintFlag() {
        // Both paint bits are OR-ed together: STRIKE_THRU_TEXT_FLAG 16 with ANTI_ALIAS_FLAG 1
        // gives 17, so a text view whose paint flags are set to this draws the price crossed out
        // and smoothed.
        return Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
    }
}
