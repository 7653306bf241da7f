/*
 * Times named periods and logs them. init returns a recording stopwatch when the system reports a
 * debuggable build and a no-op one otherwise, so callers use start, stop and print the same way in
 * both cases. In debug mode each start closes the previous period by appending its elapsed
 * milliseconds. stop closes the last period and adds the total since construction, and print
 * writes the accumulated line through the debug log.
 */
package com.selrelin.gdx.utils;

import com.selrelin.gdx.SelrelinGdx;

public class StopWatchUtils {

	private static class BetaLogger extends DebugLogger {
		public BetaLogger(String controllerName) {
			super(controllerName);
		}
	}
	
	private static class DebugLogger extends ReleaseLogger {

		private StringBuilder log = null;

		private long init = 0;

		private long periodStart = 0;

		private boolean isRunning;

		public DebugLogger(String controllerName) {
			super(controllerName);

			this.periodStart = System.currentTimeMillis();
			this.init = System.currentTimeMillis();
			this.log = new StringBuilder();
			log.append("[").append(controllerName).append("] ");
		}

		@Override
		public void start(String period) {
			// Example: built at 1000 ms, start("A") at 1000 appends "A: ", start("B") at 1030
			// appends "30, B: ", and stop at 1050 appends "20, Total: 50".
			if (isRunning) {
				long now = System.currentTimeMillis();
				log.append(now - periodStart).append(", ");;
			}

			if (init == 0) init = System.currentTimeMillis();
			
			log.append(period).append(": ");

			this.periodStart = System.currentTimeMillis();

			isRunning = true;
		}

		@Override
		public void stop() {
			long now = System.currentTimeMillis();
			log.append(now - periodStart).append(", Total: ").append(now - init);
			isRunning = false;
		}

		@Override
		public void print(String tag) {
			SelrelinGdx.log.d(tag, log.toString());
		}

		@Override
		public void stopAndPrint(String tag) {
			stop();
			print(tag);
		}

		@Override
		public String toString() {
			return log.toString();
		}
	}

	private static class ReleaseLogger extends StopWatchUtils {
		public ReleaseLogger(String controllerName) {
			super(controllerName);
		}

		@Override
		public void start(String period) {}

		@Override
		public void stop() {}

		@Override
		public void print(String tag) {}

		@Override
		public void stopAndPrint(String tag) {}

		@Override
		public String toString() {
			return "";
		}
	}

	public static StopWatchUtils init(String controllerName) {
		// Release instances get an empty name because they record nothing.
		return SelrelinGdx.system.isDebuggable() ? new DebugLogger(controllerName) : new ReleaseLogger("");
	}

	private StopWatchUtils(String controllerName) {}

	public void start(String period) {}

	public void stop() {}

	public void print(String tag) {}

	public void stopAndPrint(String tag) {}

}
