package com.google.firebase.database;

/** Stand-in for the database KTX ChildEvent (not served): one change of a child. */
public abstract class ChildEvent {
    /**
     * There is no Moved subclass, unlike the KTX ChildEvent, which also has Moved.
     */
    private ChildEvent() {
    }

    /** A child was added after previousChildName. */
    public static final class Added extends ChildEvent {
        public final DataSnapshot snapshot;
        public final String previousChildName;

        public Added(DataSnapshot snapshot, String previousChildName) {
            this.snapshot = snapshot;
            this.previousChildName = previousChildName;
        }
    }

    /** A child's value changed. */
    public static final class Changed extends ChildEvent {
        public final DataSnapshot snapshot;
        public final String previousChildName;

        public Changed(DataSnapshot snapshot, String previousChildName) {
            this.snapshot = snapshot;
            this.previousChildName = previousChildName;
        }
    }

    /** A child was removed. */
    public static final class Removed extends ChildEvent {
        public final DataSnapshot snapshot;

        public Removed(DataSnapshot snapshot) {
            this.snapshot = snapshot;
        }
    }
}
