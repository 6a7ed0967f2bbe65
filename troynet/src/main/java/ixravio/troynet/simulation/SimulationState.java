/*
 * Lists the simulation's run states as bit flags: STARTED sets bit 4 (value 16) and RUNNING adds
 * bit 0 (value 17), so a running simulation also counts as started, while only STOPPED, value 0,
 * counts as stopped.
 */
package ixravio.troynet.simulation;

public enum SimulationState {
  STOPPED(0),
  STARTED(1 << 4),
  RUNNING(STARTED.state | 1);
  private static final int STATE_STOPPED = 0;
  private static final int STATE_STARTED = 1 << 4;
  private static final int STATE_RUNNING = 1;

  private int state;

  private SimulationState(int value) {
    this.state = value;
  }

  public int getState() {
    return this.state;
  }

  public boolean isStarted() {
    if ((state & STATE_STARTED) == STATE_STARTED) {
      return true;
    }

    return false;
  }

  public boolean isStopped() {
    if (state == STATE_STOPPED) {
      return true;
    }

    return false;
  }

  public boolean isRunning() {
    if ((state & STATE_RUNNING) == STATE_RUNNING) {
      return true;
    }

    return false;
  }
}
