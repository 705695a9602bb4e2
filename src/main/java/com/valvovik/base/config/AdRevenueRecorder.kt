package com.valvovik.base.config

/**
 * Keeps what shown ads report: the last eCPM and the revenue summed over the run.
 */
class AdRevenueRecorder {
    var lastEcpm = 0.0
        private set
    var totalRevenue = 0.0
        private set

    fun recordEcpm(ecpm: Double) {
        lastEcpm = ecpm
    }

    fun recordRevenue(revenue: Double) {
        totalRevenue += revenue
    }
}
