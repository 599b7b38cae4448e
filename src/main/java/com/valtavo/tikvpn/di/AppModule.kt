package com.valtavo.tikvpn.di

import android.content.Context
import com.valtavo.tikvpn.BaseApp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * The plain Context the app's classes ask for is the application itself.
     */
    @Provides
    fun providesContext(application: BaseApp): Context = application
}
