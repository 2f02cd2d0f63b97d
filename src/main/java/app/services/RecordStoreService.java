package app.services;

/**
 * The Koin key under which the core module registers the list screens' record store (a
 * RecordStore, built by ServiceFactories.ServiceFactoryB).
 */
public interface RecordStoreService {
}
