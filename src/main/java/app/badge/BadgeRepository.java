/*
 * Maps the unread count from a BadgeSource to badge text as a flow, turning each count into its
 * label as it arrives.
 */
package app.badge;

import kotlinx.coroutines.flow.Flow;

/**
 * The badge text of the messaging tab: the unread count, "99+" above 99, none at 0.
 */
public final class BadgeRepository {
    public final BadgeSource source;
    public final Flow<String> badgeText;

    public BadgeRepository(BadgeSource source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        // distinctUntilChanged acts on the text, not the count, so counts 120 then 130 both map to
        // "99+" and only the first is emitted.
        this.badgeText = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new Flow<String>() {
            @Override
            public Object collect(kotlinx.coroutines.flow.FlowCollector<? super String> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                // Each count is converted and passed on in the collector's own coroutine, so
                // emission stays sequential.
                kotlinx.coroutines.flow.FlowCollector<Integer> mapping = (count, cont) -> collector.emit(text(count), cont);
                return source.unreadCount.collect(mapping, continuation);
            }
        });
    }

    public static String text(Integer count) {
        if (count == null || count <= 0) {
            return null;
        }
        // For example, 42 gives "42", 100 gives "99+", and null or negative gives no badge.
        return count > 99 ? "99+" : String.valueOf(count);
    }
}
