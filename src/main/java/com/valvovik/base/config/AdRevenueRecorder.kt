package com.valvovik.base.config

/**
 * Keeps the eCPM of the last ad shown and the revenue summed over the ads shown.
 */
class AdRevenueRecorder {
    var lastEcpm: Double = 0.0
        private set
    var totalRevenue: Double = 0.0
        private set

    fun recordEcpm(ecpm: Double) {
        lastEcpm = ecpm
    }

    fun recordRevenue(revenue: Double) {
        totalRevenue += revenue
    }
}
