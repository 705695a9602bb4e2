/*
 * Empty marker interface that the generated fragment component is cast to.
 */
package com.galdador.xctkgl.module.activity.vip;

public interface BuyVipEntryPoint {
}
