// Stand-in for androidx.hilt:hilt-work's WorkerFactoryModule (not served): the committed Hilt
// component lists it among its modules and nothing else of hilt-work is called, so it is an
// empty module holder.
package androidx.hilt.work;

public final class WorkerFactoryModule {
  private WorkerFactoryModule() {}
}
