/*
 * Holds one message for display: its HTML, rendered once to a Spanned, and a live text telling how
 * long ago it was sent. A ticker fires at once and then each minute. Each tick measures the time
 * from the message's sentAt to now and picks the largest fitting unit, from years down to minutes,
 * as a resource string. The ticking flow is exposed as LiveData.
 */
package app.communicate

import android.text.Html
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.R
import app.communicate.data.CommunicateMessage
import app.content.binding.getString
import app.resources.ResourceProvider
import app.util.periodicFlow
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunicateMessageViewModel(
    val communicateMessage: CommunicateMessage,
    val resourceProvider: ResourceProvider,
) : ViewModel() {
    /** The message text, rendered from its HTML. */
    val html: Spanned

    /** How long ago the message was sent ("5 minutes ago"), refreshed every minute while observed. */
    val timeAgo: LiveData<String>

    init {
        // Compact mode separates block-level elements with a single line break.
        html = Html.fromHtml(communicateMessage.content().html, Html.FROM_HTML_MODE_COMPACT)

        val period: Duration = Duration.ofMinutes(1)

        // A zero initial delay gives a first text at once instead of after one minute.
        val tickerFlow = periodicFlow(period = period, initialDelay = Duration.ZERO)

        // Maps each tick to a text telling how long ago the message was sent
        val timeAgoFlow = object : Flow<String> {
            override suspend fun collect(collector: FlowCollector<String>) {
                tickerFlow.collect {
                    val now = Instant.now()
                    // sentAt is read again on each tick, and only the current time changes between
                    // ticks.
                    val sentAt = this@CommunicateMessageViewModel.communicateMessage.sentAt()
                    val timeElapsed = Duration.between(sentAt, now)

                    val timeAgoText = with(timeElapsed) {
                        // Units are approximate: a year is 365 days and a month 30, so 400 days
                        // reads as 1 year and 60 days as 2 months.
                        val days = toDays()

                        // Branches run from the largest unit down, so each whole-day count matches
                        // exactly one range.
                        when {
                            days >= 365 -> resourceProvider.getString(
                                R.string.message_years_ago,
                                days / 365
                            )

                            days in 30..<365 -> resourceProvider.getString(
                                R.string.message_months_ago,
                                days / 30
                            )

                            days in 7..<30 -> resourceProvider.getString(
                                R.string.message_weeks_ago,
                                days / 7
                            )

                            days in 1..<7 -> resourceProvider.getString(
                                R.string.message_days_ago,
                                days
                            )

                            else -> {
                                // Under one day: 5 hours 40 minutes shows 5 hours, and anything
                                // under an hour falls through to minutes, so 59 seconds shows 0
                                // minutes.
                                val hours = toHours()

                                when (hours) {
                                    in 1L..<24L -> resourceProvider.getString(
                                        R.string.message_hours_ago,
                                        hours
                                    )

                                    else -> resourceProvider.getString(
                                        R.string.message_minutes_ago,
                                        toMinutes()
                                    )
                                }
                            }
                        }
                    }

                    collector.emit(timeAgoText)
                }
            }
        }

        // asLiveData stops collecting a short while after the last observer leaves, and collects
        // again from a fresh ticker when observed once more.
        timeAgo = timeAgoFlow.asLiveData()
    }
}
