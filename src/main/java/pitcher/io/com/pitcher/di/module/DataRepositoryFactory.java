/*
 * Provides the event bus source as a new EventPublisher, exposed through its EventSource type.
 */
package pitcher.io.com.pitcher.di.module;

import dagger.internal.Preconditions;

import pitcher.io.com.pitcher.bus.EventPublisher;
import pitcher.io.com.pitcher.bus.EventSource;

public final class DataRepositoryFactory implements dagger.internal.Factory<EventSource> {
  private final NavigationModule module;

  public DataRepositoryFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public final EventSource get() {
    // Each call builds a separate publisher, so two calls yield two unrelated objects.
    EventPublisher eventPublisher = new EventPublisher();
    return Preconditions.checkNotNull(eventPublisher, "Cannot return null from a non-@Nullable @Provides method");
  }
}
