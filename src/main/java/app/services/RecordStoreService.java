package app.services;

/**
 * The Koin key under which the core module registers the list screens' record store (a
 * RecordStore, built by ServiceFactoryB).
 */
public interface RecordStoreService {
}
