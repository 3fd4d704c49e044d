/*
 * Rows for a list that mixes section headers with entries for quizzes that have been taken. The
 * class is sealed to exactly these two kinds. Each row gives a long id: an item uses its quiz id,
 * and a header derives one from its text.
 */
package app.quiz;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public abstract sealed class ListRow permits ListRow.Header, ListRow.Item {

    public abstract long getStableId();

    public static final class Header extends ListRow {
        public final String header;

        /**
         * header is not checked for null, yet getStableId and hashCode call its hashCode, so it
         * must be non-null.
         */
        public Header(String header) {
            this.header = header;
        }

        /**
         * Each header takes its id from its text, among the lowest 2^32 longs, which quiz ids
         * never reach.
         */
        public long getStableId() {
            // Masking with 0xFFFFFFFFL turns the int hash into an unsigned value from 0 to 2^32-1
            // before it is added. For example, a hash of -1 gives Long.MIN_VALUE + 4294967295. Two
            // texts with equal hashes get the same id.
            return Long.MIN_VALUE + (header.hashCode() & 0xFFFFFFFFL);
        }

        public String toString() {
            StringBuilder builder = StringBuilders.newBuilder("Header(header=");
            builder.append(header);
            builder.append(')');
            return builder.toString();
        }

        public int hashCode() {
            return header.hashCode();
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Header)) {
                return false;
            }
            Header other = (Header) o;
            return Intrinsics.areEqual(header, other.header);
        }
    }

    public final static class Item extends ListRow {
        public final HistoryQuiz item;

        public long getStableId() {
            // An item's id is its quiz id, unchanged.
            return item.id;
        }

        public Item(HistoryQuiz item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }


        public String toString() {
            StringBuilder builder = StringBuilders.newBuilder("Item(item=");
            builder.append(this.item);
            builder.append(')');
            return builder.toString();
        }


        /**
         * Hashing and equality are delegated to the wrapped quiz, so two items over equal quizzes
         * are equal.
         */
        public int hashCode() {
            HistoryQuiz item = this.item;
            return item.hashCode();
        }


        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Item) {
                    Item other = (Item) o;
                    if (Intrinsics.areEqual(this.item, other.item)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
