/*
 * Pairs a success flag with an EventCell and is created only through Builder. build ensures the
 * cell is never null by putting in an empty EventCell whenever none was given.
 */
package com.eltador.nebula.common.unit;

public class ProcessResult {
    private boolean isSuccess;
    private EventCell eventCell;

    private ProcessResult(Builder builder) {
        isSuccess = builder.isSuccess;
        eventCell = builder.eventCell;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public EventCell getEventCell() {
        return eventCell;
    }

    @Override
    public String toString() {
        return "ProcessResult{" +
                "isSuccess=" + isSuccess +
                ", eventCell=" + eventCell +
                '}';
    }

    public static class Builder {
        private boolean isSuccess;
        /**
         * Default cell used when eventCell is never called.
         */
        private EventCell eventCell = new EventCell.Builder().build();

        public Builder isSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        public Builder eventCell(EventCell eventCell) {
            this.eventCell = eventCell;
            return this;
        }

        public ProcessResult build() {
            ProcessResult processResult = new ProcessResult(this);
            // Covers an explicit eventCell(null), which would otherwise replace the default above.
            if (processResult.eventCell == null) {
                processResult.eventCell = new EventCell.Builder().build();
            }
            return processResult;
        }
    }
}
