package com.valtavo.tikvpn.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.valtavo.tikvpn.BaseApp
import com.valtavo.tikvpn.database.AppDataBase
import com.valtavo.tikvpn.database.ServerDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * The manifest names BaseApp as the application class, so the cast holds.
     */
    @Provides
    fun provideBaseApp(application: Application): BaseApp = application as BaseApp

    /**
     * Main-thread queries are allowed because MainActivity and SelectServerActivity read the
     * server table on the main thread.
     */
    @Provides
    @Singleton
    fun provideAppDataBase(@ApplicationContext context: Context): AppDataBase =
        Room.databaseBuilder(context, AppDataBase::class.java, "servers_database")
            .allowMainThreadQueries()
            .build()

    @Provides
    fun provideUserDao(database: AppDataBase): ServerDao = database.serverDao()
}
