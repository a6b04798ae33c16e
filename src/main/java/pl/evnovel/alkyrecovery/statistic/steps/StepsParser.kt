/*
 * Reduces a Google Fit read response to one total by adding the integer value of every field of
 * every data point in every bucket.
 */
package pl.evnovel.alkyrecovery.statistic.steps

import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.result.DataReadResponse

class StepsParser {

    fun parseGoogleFitData(data: DataReadResponse): Int {
        // A failed status returns 0, the same as a period with no steps.
        if (data.status != Status.RESULT_SUCCESS)
            return 0

        return if (data.buckets.size > 0) {
            val buckets = data.buckets
            val dataSets = mutableListOf<DataSet>()

            buckets.forEach { bucket ->
                dataSets.addAll(bucket.dataSets)
            }
            // For example, buckets holding points of 120 and 30 steps give 150.
            dataSets
                .map { sumSteps(it) }
                .fold(0, { acc, any -> acc + any })

        } else {
            Log.e("GoogleFit", "Non range data ")
            0
        }
    }

    private fun sumSteps(dataSet: DataSet): Int {
        return dataSet
            .dataPoints
            .map { dataPoint ->
                dataPoint.dataType.fields.mapNotNull {
                    dataPoint.getValue(it).asInt()
                }.sumBy { it }
            }.sumBy { it }
    }
}
