package com.ixberio.klikinapp.model.repository;

/**
 * The customer's points. CommerceAdapter's holder declares it for injection and calls nothing on it.
 */
public class PointsRepository {
}
