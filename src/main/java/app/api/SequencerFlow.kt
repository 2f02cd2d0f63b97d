package app.api

import kotlinx.coroutines.flow.Flow

/** A flow the sequencer produces (its API responses), read with the sequencer at hand. */
open class SequencerFlow<T>(private val source: Flow<T>) : Flow<T> by source
