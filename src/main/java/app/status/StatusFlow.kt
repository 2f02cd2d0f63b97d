package app.status

import kotlinx.coroutines.flow.Flow

/** A flow of status values (the content initializer's status reports). */
interface StatusFlow<T> : Flow<T>
