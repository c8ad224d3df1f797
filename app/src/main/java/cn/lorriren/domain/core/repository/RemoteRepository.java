/*
 * Declares no members, so the type serves only as a marker.
 */
package cn.lorriren.domain.core.repository;

public interface RemoteRepository {
}
